/*
 * Declares the same public fields as the order confirmation model, two response holders and two
 * Boolean events, but has only a constructor, so this class never writes or fires them itself.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.FollowAimEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

public class SVYBFJViewModel extends BaseViewModel {
    public FollowAimEntity followAimEntity;
    public SVCreateOrderEntity createOrderEntity;
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> createOrderEvent = new SingleLiveEvent<>();

    public SVYBFJViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }
}
