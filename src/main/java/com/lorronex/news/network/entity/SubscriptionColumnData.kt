package com.lorronex.news.network.entity

/**
 * Columns to subscribe to. Nothing reads its fields yet.
 */
class SubscriptionColumnData
