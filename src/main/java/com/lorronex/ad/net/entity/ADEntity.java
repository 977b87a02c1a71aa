package com.lorronex.ad.net.entity;

/**
 * The ad spaces of the site. Nothing reads its fields yet.
 */
public class ADEntity {
}
