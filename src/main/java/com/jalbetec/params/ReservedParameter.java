package com.jalbetec.params;

/**
 * 空的参数类
 */
public class ReservedParameter {
}
