package com.lorronex.news.network.entity

/**
 * The chat of a live. Nothing reads its fields yet.
 */
class ChatData
