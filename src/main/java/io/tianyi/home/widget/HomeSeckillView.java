/*
 * A flash-sale panel pairing a horizontal product list with an hours/minutes/seconds countdown.
 * The constructor attaches the adapter with this view as both click listeners and shows "00" three
 * times, because the time fields start at zero. setEndTime restarts a CountDownTimer that
 * recomputes the three fields each second and writes them through forMatString into three text
 * views. Item clicks are passed, with the tapped ProductEntity, to the listener set by
 * setOnlickListener, and the timer is cancelled when the view is detached.
 */
package io.tianyi.home.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.tianyi.common.entity.ProductEntity;
import io.tianyi.home.adapter.HomeSeckilAdapter;
import io.tianyi.home.databinding.HomeWidgetHomeSeckillBinding;
import io.tianyi.ui.face.OnAdapteProductrListener;
import io.tianyi.ui.utils.RecyclerViewUtils;

import java.util.List;

public class HomeSeckillView extends FrameLayout implements OnItemClickListener, OnItemChildClickListener {

    private final HomeWidgetHomeSeckillBinding binding;

    private HomeSeckilAdapter homeSeckilAdapter;
    private OnAdapteProductrListener listener;

    /**
     * Last computed countdown parts, shared by onTick and setTextDate.
     */
    private int hourse, min, second;
    /**
     * One builder reused by every forMatString call, so each call clears it before appending.
     */
    private final StringBuilder timeBuilder = new StringBuilder();

    private CountDownTimer countDownTimer;

    public HomeSeckillView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HomeWidgetHomeSeckillBinding.inflate(LayoutInflater.from(context), this, true);

        RecyclerViewUtils.setRvHLayout(binding.homeIncludeHomeSeckillRv);

        homeSeckilAdapter = new HomeSeckilAdapter();
        homeSeckilAdapter.setOnItemClickListener(this);
        homeSeckilAdapter.setOnItemChildClickListener(this);
        binding.homeIncludeHomeSeckillRv.setAdapter(homeSeckilAdapter);

        setTextDate();
    }

    /**
     * 设置倒计时数据
     */
    public void setEndTime(int endTime) {
        // The value is in seconds, since startTime multiplies it by 1000 to get milliseconds.
        startTime(endTime);
    }

    private void startTime(int endTime) {
        // Cancel any running timer so only one timer writes to the text views after a restart.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(endTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Milliseconds become whole seconds, then are split: 3725000 gives 3725 s, second
                // 5, 62 min, so min 2 and hourse 1. Hours are not wrapped, so 100 hours shows
                // "100".
                millisUntilFinished /= 1000;
                second = (int) (millisUntilFinished % 60);
                millisUntilFinished /= 60;
                min = (int) (millisUntilFinished % 60);
                hourse = (int) (millisUntilFinished / 60);
                setTextDate();
                // Stops the timer on the tick that shows all zeros.
                if (second == 0 && min == 0 && hourse == 0) {
                    cancel();
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * 刷新时间
     */
    private void setTextDate() {
        binding.homeWidgetHomeSeckillText1.setText(forMatString(hourse));
        binding.homeWidgetHomeSeckillText2.setText(forMatString(min));
        binding.homeWidgetHomeSeckillText3.setText(forMatString(second));
    }

    /**
     * 个位数前面补0
     */
    public String forMatString(int number) {
        // Pads single digits only: 7 becomes "07", 12 stays "12", and -5 stays "-5" because its
        // length is already 2.
        timeBuilder.setLength(0);
        timeBuilder.append(number);
        if (timeBuilder.length() == 1) {
            timeBuilder.insert(0, "0");
        }
        return timeBuilder.toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stop ticking once the view leaves the window so no more text updates run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setData(List<ProductEntity> productEntityList) {
        // Replaces the adapter's whole list with the given one.
        homeSeckilAdapter.setNewInstance(productEntityList);

    }

    public void setOnlickListener(OnAdapteProductrListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // With no listener set, item clicks are ignored.
        if (null != listener) {
            ProductEntity entity = (ProductEntity) adapter.getData().get(i);
            listener.onItemClick(view, entity);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The entity is read before the checks; items whose num is 0 never forward child clicks.
        ProductEntity entity = (ProductEntity) adapter.getData().get(position);
        if (entity.getNum() != 0 && null != listener) {
            listener.onItemChildClick(view, entity, position);
        }
    }
}
