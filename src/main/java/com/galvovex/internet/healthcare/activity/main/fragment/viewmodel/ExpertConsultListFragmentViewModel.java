/*
 * Builds a fixed, local list of five time-range filter options for the expert consultation list,
 * with no repository call. The constructor fills the public channelListEntity, so the options are
 * ready once the view model exists. Each option starts unchecked and pairs a display label with a
 * two-digit code from "01" to "05".
 */
package com.galvovex.internet.healthcare.activity.main.fragment.viewmodel;

import android.app.Application;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.ChannelListEntity;

import java.util.ArrayList;
import java.util.List;

public class ExpertConsultListFragmentViewModel extends BaseViewModel {
    /**
     * Assigned during construction and read directly by callers; it is never refreshed from the
     * server.
     */
    public ChannelListEntity channelListEntity;


    public ExpertConsultListFragmentViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        initChannelData();
    }


    /**
     * Options are added in a fixed order, so index 0 holds the all-periods entry with code "01"
     * and index 4 holds code "05".
     */
    private void initChannelData() {
        channelListEntity = new ChannelListEntity();
        List<ChannelListEntity.DataBean> cl = new ArrayList<>();
        ChannelListEntity.DataBean eb = new ChannelListEntity.DataBean();
        eb.setChecked(false);
        eb.setChltp_name("全部时间段");
        eb.setCode_chltp("01");
        cl.add(eb);

        ChannelListEntity.DataBean eb1 = new ChannelListEntity.DataBean();
        eb1.setChecked(false);
        eb1.setChltp_name("两周内");
        eb1.setCode_chltp("02");
        cl.add(eb1);

        ChannelListEntity.DataBean eb3 = new ChannelListEntity.DataBean();
        eb3.setChecked(false);
        eb3.setChltp_name("一个月内");
        eb3.setCode_chltp("03");
        cl.add(eb3);

        ChannelListEntity.DataBean eb4 = new ChannelListEntity.DataBean();
        eb4.setChecked(false);
        eb4.setChltp_name("三个月内");
        eb4.setCode_chltp("04");
        cl.add(eb4);

        ChannelListEntity.DataBean eb5 = new ChannelListEntity.DataBean();
        eb5.setChecked(false);
        eb5.setChltp_name("六个月内");
        eb5.setCode_chltp("05");
        cl.add(eb5);

        channelListEntity.setData(cl);

    }
}
