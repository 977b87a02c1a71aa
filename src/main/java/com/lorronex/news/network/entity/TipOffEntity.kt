package com.lorronex.news.network.entity

/**
 * A tip-off sent. Nothing reads its fields yet.
 */
class TipOffEntity
