package com.lorronex.news.network.entity

import java.io.Serializable

/**
 * Serializable because Publisher, which is Serializable, holds a Profile; otherwise serializing a
 * Publisher would fail.
 */
class Profile(var uuid:String,var introduction:String,var signature:String,var coverUrl:String,var credentialType:Int) :Serializable
