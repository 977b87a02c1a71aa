package com.lorronex.news.network.entity

/**
 * A point trade. Nothing reads its fields yet.
 */
class TradeEntity
