/*
 * Shared base for the lock models, giving each one a public id string.
 */
package com.talvilia.sdk.model;

import java.io.Serializable;

/**
 * 基础Model
 */

public class BaseModel implements Serializable {
    public String id;
}
