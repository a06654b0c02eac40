/*
 * Callbacks HotProductView uses to open a product's detail or buy it.
 */
package io.tianyi.ui.widget.compinent;

import android.view.View;

import io.tianyi.common.entity1.Product;

public interface ProductListener {
	void buyProduct(View view, Product product);

	void goProductDetail(String id);
}
