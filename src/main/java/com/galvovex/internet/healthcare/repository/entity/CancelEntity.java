package com.galvovex.internet.healthcare.repository.entity;

public class CancelEntity {
}
