/*
 * Content display options; the no-share and no-comment flags default to false, and every other
 * field must be given.
 */
package com.lorronex.news.network.entity

class PropertiesEntity(
    var b_noShare:Boolean=false,var b_noComment:Boolean=false, var s_shareDes:String,
    var s_pageName:String, var s_livePlayBackType:String, var color:String,var appLinkId:String)
