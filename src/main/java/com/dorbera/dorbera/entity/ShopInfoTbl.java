/*
 * MessageDetailFragment reads mail and tel from the first row.
 */
package com.dorbera.dorbera.entity;

/**
 * 選択中の店舗の情報
 */
public class ShopInfoTbl {
    public String device_id;
    public String ssid;
    public String tel;
    public String mail;
}
