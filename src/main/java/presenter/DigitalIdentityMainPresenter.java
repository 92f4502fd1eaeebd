package presenter;

import app.identity.sign.PayManageQueryPresenter;

/**
 * Presenter of the digital identity main screen: the pay-manage query of PayManageQueryPresenter.
 */
public class DigitalIdentityMainPresenter extends PayManageQueryPresenter {
}
