package com.lorronex.news.network.entity

/**
 * A tip-off type. Nothing reads its fields yet.
 */
class ReportData
