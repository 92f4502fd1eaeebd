/*
 * Checks that DataRepository, as built by Injection.provideDemoRepository, talks to the test
 * server through its full request chain. The server is reset before each test, so the seeded
 * banners apply and no verification codes are left over. Each request body goes through
 * RequestUtils exactly as the app builds it. Each test blocks on the first emission of the call
 * and checks two outcomes: a success with code 1000, and a validation failure with code 1001 that
 * arrives as a normal entity rather than as an error.
 */
package com.galvovex.internet.healthcare.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.base.Injection;
import com.galvovex.internet.healthcare.repository.entity.BannerItemDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.BannerListEntity;
import com.galvovex.internet.healthcare.repository.entity.VerifyCodeEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubs.server.routes.CommonRoutes;

/** The repository's real chain (Retrofit, MyInterceptor, SM4Utils) against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private DataRepository repository;

    @Before
    public void setUp() {
        // The reset comes before the repository is built, so each test sees only the server's seed
        // data and no codes recorded by an earlier test.
        TestSupport.server().reset();
        repository = Injection.provideDemoRepository();
    }

    /**
     * Wraps one key/value pair in a map and passes it through RequestUtils.getPostParamMap, so the
     * tests send what the app would send for that field rather than the bare map.
     */
    private static Map<String, Object> body(String key, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        return RequestUtils.getPostParamMap(params);
    }

    @Test
    public void plainAndEncryptedAnswersAreDecoded() {
        // blockingFirst waits on the test thread for the first emitted entity, or rethrows its
        // error, so the assertions run only after the answer has been decoded.
        BannerListEntity banners = repository.getBannerList("").blockingFirst();
        assertEquals(1000, banners.getCode());
        assertEquals("医院介绍", banners.getData().get(0).getName());

        BannerItemDetailInfoEntity banner = repository.getBannerItemDetailInfo("",
                RequestUtils.getPostRequestBody(body("id", "2"))).blockingFirst();
        assertEquals(1000, banner.getCode());
        assertEquals("<p>预约挂号、缴费、报告查询均可在本应用完成。</p>", banner.getData().getContent());
    }

    @Test
    public void encryptedBodyReachesTheServer() {
        // The server keeps the code it generated for each phone. A six-character entry below shows
        // that the server read the phone out of the encoded body.
        VerifyCodeEntity sent = repository.sendVerifyCode(RequestUtils.getPostRequestBody(body("phone", "13800000000"))).blockingFirst();
        assertEquals(1000, sent.getCode());
        assertEquals(6, CommonRoutes.sentCode(TestSupport.server(), "13800000000").length());
    }

    @Test
    public void errorAnswerKeepsCodeAndMessage() {
        // A three-digit phone fails the server's format check. The answer still comes back as an
        // entity with code 1001 and its message, and no code is recorded for that phone.
        VerifyCodeEntity sent = repository.sendVerifyCode(RequestUtils.getPostRequestBody(body("phone", "123"))).blockingFirst();
        assertEquals(1001, sent.getCode());
        assertEquals("手机号格式不正确", sent.getMessage());
        assertNull(CommonRoutes.sentCode(TestSupport.server(), "123"));
    }
}
