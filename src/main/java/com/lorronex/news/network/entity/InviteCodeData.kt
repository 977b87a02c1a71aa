package com.lorronex.news.network.entity

/**
 * The user's invitation code. Nothing reads its fields yet.
 */
class InviteCodeData
