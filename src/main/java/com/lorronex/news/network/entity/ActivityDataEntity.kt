/*
 * Wraps a nested activity type that declares no fields or members.
 */
package com.lorronex.news.network.entity

/**
 * Hot activities.
 */
class ActivityDataEntity {
    class ActivityEntity
}
