package com.dalretec.modellib.data.model;

/**
 * A user of the recent visitors list.
 */
public class UserRecentInfo {
}
