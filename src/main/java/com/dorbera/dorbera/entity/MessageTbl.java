/*
 * id identifies the row when MessageDetailFragment deletes it.
 */
package com.dorbera.dorbera.entity;

/**
 * 店舗から届いたメッセージ
 */
public class MessageTbl {
    public long id;
    public String title;
    public String date;
    public String body;
}
