/*
 * Takes DefaultProduct's settings unchanged: no old database path, same privacy page.
 */
package com.dallatia.camviewplus.utils.product;

public class Oem11Product extends DefaultProduct {
}
