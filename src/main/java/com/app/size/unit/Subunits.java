package com.app.size.unit;

/***
 * 程序适配单位选项列表
 */
public enum Subunits {
    /**
     * 不使用副单位
     */
    NONE,
    /**
     * 点适配，1pt = 1/72 英寸
     */
    PT,
    /**
     * 英寸适配
     */
    IN,
    /**
     * 毫米适配
     */
    MM
}
