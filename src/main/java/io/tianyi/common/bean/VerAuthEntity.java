package io.tianyi.common.bean;

/**
 * Request body of the one-tap mobile login (/acc/login/mobile). No caller sets any of its fields
 * yet.
 */
public class VerAuthEntity {
}
