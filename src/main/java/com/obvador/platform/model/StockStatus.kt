/*
 * Three stock levels, declared in order from none, through low, to in stock.
 */
package com.obvador.platform.model

enum class StockStatus { OutOfStock, LowOnStock, InStock }
