package com.lorronex.news.network.entity

/**
 * The result of binding a phone number. Nothing reads its fields yet.
 */
class BindPhoneResultEntity
