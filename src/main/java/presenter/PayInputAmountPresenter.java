package presenter;

import app.ui.base.BasePresenter;
import app.ui.base.BaseView;

/**
 * Presenter of the amount input screen, which sends no request of its own.
 */
public class PayInputAmountPresenter extends BasePresenter<BaseView> {
}
