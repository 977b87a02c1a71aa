package com.lorronex.news.network.entity

/**
 * A live reminder the user booked. Nothing reads its fields yet.
 */
class AppointEntity
