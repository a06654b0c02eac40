package io.tianyi.common.entity;

/**
 * Reply of the customer-service id request (/sys/kf). No caller reads any of its fields yet.
 */
public class KfIdEntity {
}
