package com.lorronex.news.network.entity

/**
 * The live rooms of a live.
 */
class RoomData {
    class LiveBean
}
