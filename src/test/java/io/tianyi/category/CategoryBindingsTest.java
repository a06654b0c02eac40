package io.tianyi.category;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.tianyi.category.databinding.CategoryAdapterCategoryBinding;
import io.tianyi.category.databinding.CategoryAdapterCategoryDetails1Binding;
import io.tianyi.category.databinding.CategoryAdapterCategoryDetails2Binding;
import io.tianyi.category.databinding.CategoryAdapterCategoryDetails3Binding;
import io.tianyi.category.databinding.CategoryFragmentCategoryBinding;
import io.tianyi.category.databinding.CategoryFragmentCategoryDetailsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every binding of the package inflates its layout and finds all its views (bind throws on any
 * missing view, and its casts on a view of the wrong type).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryBindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        CategoryFragmentCategoryBinding category = CategoryFragmentCategoryBinding.inflate(inflater, parent, false);
        assertNotNull(category.categoryFlexBoxLayout);
        assertNotNull(category.categoryFragmentCategoryTabBar);
        assertNotNull(category.categoryRecycler);
        assertNotNull(category.categoryTitleSearch);
        assertNotNull(category.commonFragmentBarState);

        CategoryFragmentCategoryDetailsBinding details = CategoryFragmentCategoryDetailsBinding.inflate(inflater, parent, false);
        assertSame(details.getRoot(), details.rl);
        assertNotNull(details.categoryList);
        assertNotNull(details.scrollView);
        assertNotNull(details.productList);
        assertNotNull(details.pickerLayoutBackground);
        assertNotNull(details.sortPriceGray);

        CategoryAdapterCategoryBinding cell = CategoryAdapterCategoryBinding.inflate(inflater, parent, false);
        assertNotNull(cell.image);
        assertNotNull(cell.nameText);

        CategoryAdapterCategoryDetails1Binding row = CategoryAdapterCategoryDetails1Binding.inflate(inflater, parent, false);
        assertSame(row.getRoot(), row.mainView);
        assertNotNull(row.border);
        assertNotNull(row.text);

        CategoryAdapterCategoryDetails2Binding product = CategoryAdapterCategoryDetails2Binding.inflate(inflater, parent, false);
        assertNotNull(product.commodityImage);
        assertNotNull(product.commodityItem);
        assertNotNull(product.actionAdd);
        assertNotNull(product.imgSaleOut);

        CategoryAdapterCategoryDetails3Binding picker = CategoryAdapterCategoryDetails3Binding.inflate(inflater, parent, false);
        assertSame(picker.getRoot(), picker.pickerItem);
        assertNotNull(picker.categoryDetals3Card);
        assertNotNull(picker.pickerImg);
        assertNotNull(picker.pickerName);
    }
}
