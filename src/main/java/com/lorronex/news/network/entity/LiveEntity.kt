/*
 * Serializable holder for a live broadcast's play and replay URLs, mode, timing and status.
 */
package com.lorronex.news.network.entity

import java.io.Serializable

class LiveEntity(var liveUrl: String,var liveMode:String, var startTime:String,
                 var endTime:String, var status:String, var replayUrl:String) :Serializable
