package com.talvilia.sdk.model;

/**
 * Plain holder for one reading: a numeric level, a code, a label and a long recordedAt.
 */
public class ReadingModel {

    public double level;
    public String code;
    public String label;
    public long recordedAt;
}
