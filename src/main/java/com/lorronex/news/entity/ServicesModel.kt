package com.lorronex.news.entity

/**
 * A service of the service list at the fixed services address. Nothing reads its fields yet.
 */
class ServicesModel
