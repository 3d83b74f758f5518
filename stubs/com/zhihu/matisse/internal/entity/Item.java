// Stand-in for Matisse (not served): plain class.
package com.zhihu.matisse.internal.entity;

public class Item {
}
