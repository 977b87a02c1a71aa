package com.lorronex.common.network.entity;

/**
 * The answer to one uploaded part; only its envelope code is read.
 */
public class UpdateBlockEntity {
}
