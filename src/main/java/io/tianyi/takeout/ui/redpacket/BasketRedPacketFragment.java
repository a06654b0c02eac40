/*
 * Lets the user pick one red packet for the basket, or none, and reports the choice through the
 * string list passed in the arguments. onCreate reads the order price and that list, whose first
 * JSON entry, if present, is the packet already chosen. onCreateView binds views, attaches
 * BasketRedPacketListAdapter over mList, then fetches packets. The success callback splits them
 * into usable and unusable groups, sorts each, marks the current choice and refills mList. Tapping
 * a packet or the no-use button rewrites the list and navigates back.
 */
package io.tianyi.takeout.ui.redpacket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.basket.R;
import io.tianyi.common.entity1.RedPacket;
import io.tianyi.common.entity1.RedPacketList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.GsonUtils;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 红包选择页
 */

public class BasketRedPacketFragment extends Base2Fragment implements View.OnClickListener,OnAdapterItemClickListener {

    /**
     * Shared with the adapter by reference, holding usable packets first and then unusable ones,
     * so adapter positions index straight into it.
     */
    private ArrayList<RedPacket> mList ;
    private ArrayList<RedPacket> mUsableList;
    private ArrayList<RedPacket> mUnUseList;
    private RecyclerView mRecyclerView;
    private BasketRedPacketListAdapter mAdapter;

    /**
     * Order amount compared with each packet's secondValue; Bundle.getDouble yields 0.0 when the
     * key is absent.
     */
    private Double mPrice;
    /**
     * Serves as both input and output: on exit it is empty for no packet, or holds one JSON string
     * for the chosen packet.
     */
    private ArrayList<String> mJsonList;
    /**
     * Null when the passed list is empty, which leaves the no-use button selected after the fetch.
     */
    private RedPacket mRedPacket;
    private View mNoUseBtn;
    private View mNoUseHintLayout;
    private View mUsableHintLayout;
    private TextView mUsableCountTv;
    private View mNoRedPacket;

    public static BasketRedPacketFragment newInstance(Bundle bundle){
        BasketRedPacketFragment fragment = new BasketRedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList = new ArrayList<>();
        mUsableList = new ArrayList<>();
        mUnUseList = new ArrayList<>();
        // Arguments must be set and must hold a "List" entry, or the size check below throws.
        mPrice = getArguments().getDouble("Price");
        mJsonList = getArguments().getStringArrayList("List");
        if (mJsonList.size()>0){
            mRedPacket =GsonUtils. fromJsonObject(mJsonList.get(0), RedPacket.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.basket_fragment_basket_red_packet, container, false);
        setState(view.findViewById(R.id.common_fragment_bar_state),R.color.commen_white);
        view.findViewById(R.id.include_head_return).setOnClickListener(e-> TransitionHelper.onDownBack());
        bindViews(view);
        InitView();
        // The fetch starts only after the adapter and views exist, because its callback updates
        // them directly.
        DoRefesh();
        return view;
    }

    private void bindViews(View view) {
        mRecyclerView = view.findViewById(R.id.red_packet_list);
        mNoUseBtn = view.findViewById(R.id.nonuse_btn);
        mNoUseHintLayout = view.findViewById(R.id.no_useable_hint_layout);
        mUsableHintLayout = view.findViewById(R.id.usable_hint_layout);
        mUsableCountTv = view.findViewById(R.id.usable_count_tv);

        ImageView loadImg = view.findViewById(R.id.load_img);
        mNoRedPacket = view.findViewById(R.id.no_use_layout);
        ImageHelper.loadSquare(getContext(),R.drawable.common_ui_loading_gif,loadImg);
    }

    private void InitView() {
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new BasketRedPacketListAdapter(getContext(), mList);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mNoUseBtn.setOnClickListener(this);
        mAdapter.setItemClickListener(this);

        // No-use starts selected; the fetch callback turns it off when an earlier choice was
        // passed in.
        mNoUseBtn.setSelected(true);
    }

    private void DoRefesh() {
        UserServerImp.getRedPacketList("10",0,999, new RxAsynNetListener<RedPacketList>(){

            @Override
            public void rxError(String error) {

            }

            @Override
            public void rxSuccess(RedPacketList redPacketList) {
                mList.clear();
                if (redPacketList.items.size()!=0){
                    for (RedPacket r : redPacketList.items) {
                        // A secondValue of 0 makes the packet usable regardless of price;
                        // otherwise it is usable when secondValue is within mPrice or its type is
                        // NoSill. With mPrice 40, a FullDown packet with secondValue 50 goes to
                        // mUnUseList, while one with 30, or a NoSill packet with 50, goes to
                        // mUsableList.
                        if (r.secondValue != 0){
                            if (r.secondValue <= mPrice){
                                r.usable = true;
                                mUsableList.add(r);
                            }else {
                                if ("NoSill".equals(r.type)){
                                    r.usable = true;
                                    mUsableList.add(r);
                                }else {
                                    r.usable = false;
                                    mUnUseList.add(r);
                                }
                            }
                        }else {
                            r.usable = true;
                            mUsableList.add(r);
                        }
                    }
                    // Both groups sort by firstValue descending, with ties broken by secondValue
                    // ascending: pairs 10/50, 5/0 and 10/30 come out as 10/30, 10/50, 5/0.
                    Collections.sort(mUsableList, (o1, o2) -> {
                        Double paixu1 =new Double(o1.firstValue);
                        Double paixu2 =new Double(o2.firstValue);
                        Double paixu1_2 =new Double(o1.secondValue);
                        Double paixu2_2 =new Double(o2.secondValue);
                        if (o2.firstValue-o1.firstValue==0){
                            return paixu1_2.compareTo(paixu2_2);
                        }else {
                            return paixu2.compareTo(paixu1);
                        }
                    });
                    Collections.sort(mUnUseList, (o1, o2) -> {
                        Double paixu1 =new Double(o1.firstValue);
                        Double paixu2 =new Double(o2.firstValue);
                        Double paixu1_2 =new Double(o1.secondValue);
                        Double paixu2_2 =new Double(o2.secondValue);
                        if (o2.firstValue-o1.firstValue==0){
                            return paixu1_2.compareTo(paixu2_2);
                        }else {
                            return paixu2.compareTo(paixu1);
                        }
                    });
                    // Only usable packets are matched against the earlier choice by id, so a
                    // passed-in packet that is now unusable leaves nothing marked while no-use
                    // stays deselected.
                    if (mRedPacket!=null){
                        for (int i=0;i<mUsableList.size();i++){
                            RedPacket r = mUsableList.get(i);
                            if (r.id.equals(mRedPacket.id)){
                                r.isSelect = true;
                            }
                        }
                        mNoUseBtn.setSelected(false);
                    }else {
                        mNoUseBtn.setSelected(true);
                    }
                    // Shows the usable count, or the no-usable hint when every packet fell into
                    // the unusable group.
                    if (mUsableList.size()>0){
                        mUsableCountTv.setText(mUsableList.size() +"");
                        mUsableHintLayout.setVisibility(View.VISIBLE);
                        mNoUseHintLayout.setVisibility(View.GONE);
                    }else {
                        mNoUseHintLayout.setVisibility(View.VISIBLE);
                        mUsableHintLayout.setVisibility(View.GONE);
                    }
                    // Appending usable entries first puts them at the top of the list.
                    mList.addAll(mUsableList);
                    mList.addAll(mUnUseList);
                    mAdapter.notifyDataSetChanged();
                }else {
                    // With no packets at all, the empty-state layout appears alongside the
                    // no-usable hint.
                    mNoUseHintLayout.setVisibility(View.VISIBLE);
                    mUsableHintLayout.setVisibility(View.GONE);
                    mNoRedPacket.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Clears every selection and empties mJsonList, which tells the caller that no packet
        // applies, then navigates back.
        if (view == mNoUseBtn){
            for (int i = 0;i<mList.size();i++){
                RedPacket r = mList.get(i);
                r.isSelect = false;
            }
            mNoUseBtn.setSelected(true);
            mAdapter.notifyDataSetChanged();
            mJsonList.clear();

            TransitionHelper.onDownBack();

        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the holder's getAdapterPosition, so it indexes mList in the
        // order the adapter shows.
        RedPacket r = mList.get(position);
        if (r == null){
            return;
        }
        int id = view.getId();
        // The holder registers its listener on red_packet_item, so this check matches its taps.
        if (id == R.id.red_packet_item){
            mNoUseBtn.setSelected(false);
            for (int i = 0;i<mList.size();i++){
                RedPacket r1 = mList.get(i);
                r1.isSelect = false;
            }
            r.isSelect = true;
            mAdapter.notifyDataSetChanged();
            // The caller receives exactly one JSON string, the chosen packet, replacing any
            // earlier choice.
            mJsonList.clear();
            mJsonList.add(GsonUtils.toJsonString(r));
            TransitionHelper.onDownBack();

        }
    }
}
