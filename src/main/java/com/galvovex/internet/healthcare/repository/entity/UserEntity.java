/*
 * Holds a single user id as an int that defaults to 0.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class UserEntity {

    public int id;
}
