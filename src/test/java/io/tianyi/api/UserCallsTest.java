/*
 * Checks account and address calls against the stub server. It covers phone-code and login
 * refusals, token-carrying calls after a login, and a file upload that is fetched back to compare
 * bytes. Each test that logs in uses a fresh phone from AppCalls.newPhone, so server-side state
 * from other tests does not show up.
 */
package io.tianyi.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.tianyi.api.imp.AddressServerImp;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.AppState;
import io.tianyi.common.async.UploadAssetTask;
import io.tianyi.common.entity1.Address;
import io.tianyi.common.entity1.AddressList;
import io.tianyi.common.entity1.AssetResult;
import io.tianyi.common.entity1.Fare;
import io.tianyi.common.entity1.LoginModel;
import io.tianyi.common.entity1.Order;
import io.tianyi.common.entity1.User;
import io.tianyi.common.face.AsyncTaskListener;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * The account and address calls (UserServerImp, AddressServerImp, AppVolleyClient's posts and
 * UploadAssetTask) reach the replacement server with what the app gives them and come back parsed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCallsTest {

    @Before
    public void pointAtServer() {
        AppCalls.server();
        // Clears any token left by an earlier test's login, so calls start logged out.
        AppState.Token = null;
    }

    @Test
    public void aWrongPhoneOrCodeIsRefusedWithTheServersMessage() {
        // The code request's error body is read for its first message.
        assertEquals("\"请输入正确的手机号\"", AppCalls.rx(l -> UserServerImp.getPhoneCode("12345", l)).error);
        // A fresh, valid phone gets a code, so the refusal that follows is about the code alone.
        String phone = AppCalls.newPhone();
        AppCalls.rx(l -> UserServerImp.getPhoneCode(phone, l)).ok();
        LoginModel wrong = new LoginModel();
        wrong.username = phone;
        wrong.code = "wrong";
        // Read without ok(), because a failure is expected: the status should be 400, with the
        // server's message in the body.
        AppCalls.Got<LoginModel> refused = AppCalls.volley(h -> AppCalls.client().loginForCode(wrong, h));
        assertEquals(400, refused.status);
        assertTrue(refused.error, refused.error.contains("验证码错误"));
    }

    @Test
    public void aLoggedInUsersCallsCarryItsTokenBodiesAndIds() {
        String phone = AppCalls.newPhone();
        AppCalls.login(phone);
        // Only answers for the logged-in phone, because login stored its token.
        assertEquals(phone, AppCalls.<User>rx(UserServerImp::getUserFull).ok().username);

        Address sent = new Address();
        sent.receiver = "王五";
        sent.telephone = "13900000000";
        sent.name = "观前街";
        sent.houseNumber = "5号";
        sent.latitude = 31.311;
        sent.longitude = 120.625;
        // The returned address carries the id the server assigned, which the later calls use.
        Address added = AppCalls.<Address>volley(h -> AppCalls.client().addAddress(sent, h)).ok();
        assertEquals("观前街", AppCalls.<Address>rx(l -> AddressServerImp.getAddressByID(added.apiID, l)).ok().name);
        // A post whose URL already has a query: the server finds the address it names.
        assertNotNull(AppCalls.<Fare>volley(h -> AppCalls.client().getFareByAddress("m1", added.apiID, new Order(), h)).ok().info);

        // Since the phone is new and only this address was added, deleting it must leave the list
        // empty.
        AppCalls.rx(l -> AddressServerImp.deleteAddress(added.apiID, l)).ok();
        assertTrue(AppCalls.<AddressList>rx(AddressServerImp::getUserAddresses).ok().items.isEmpty());
    }

    @Test
    public void anUploadedPictureReachesTheServerWhole() throws Exception {
        // A short temp file; its exact bytes are compared after the round trip.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The upload target includes the fileType query.
        UploadAssetTask upload = new UploadAssetTask(AppCalls.server().baseUrl() + "/upload?fileType=Picture");
        AppCalls.Got<AssetResult> uploaded = new AppCalls.Got<>();
        upload.setPostExecuteListener(new AsyncTaskListener<AssetResult>() {
            @Override
            public void onPostExecute(AssetResult result) {
                uploaded.data = result;
                uploaded.done = true;
            }
        });
        // The listener fires only on post-execute, with whatever result the task produced.
        upload.execute(picture.getPath());
        String url = AppCalls.await(uploaded).ok().url;
        // Fetches the URL the server returned and requires the same bytes that were written.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }
}
