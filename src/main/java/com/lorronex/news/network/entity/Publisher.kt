/*
 * Serializable publisher whose avatar and profile are non-null, unlike those in MediaEntity.
 */
package com.lorronex.news.network.entity

import java.io.Serializable

class Publisher(var uuid:String,var name:String,var code:String,var avatar:MediaAvatar,var profile:Profile):Serializable
