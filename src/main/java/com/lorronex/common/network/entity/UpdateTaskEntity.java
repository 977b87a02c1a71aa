package com.lorronex.common.network.entity;

/**
 * A chunked upload task: its id and the number of parts the file is cut into.
 */
public class UpdateTaskEntity {
    private String uuid;
    private int partCount;

    public String getUuid() {
        return uuid;
    }

    public int getPartCount() {
        return partCount;
    }
}
