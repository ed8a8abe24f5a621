package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserDTO;
import com.torrador.util.StringUtils;

/**
 * Parses the whole content into a UserDTO with fastjson. No "result" code is checked, so any
 * content passing the StringUtils.isEmpty check reaches onSuccess.
 */
class UserInfoListener implements RequestListener {
    final ResultCallback callback;

    UserInfoListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        String content = this.api.parseContent(response, this.callback);
        if (!StringUtils.isEmpty(content)) {
            this.callback.onSuccess(JSON.parseObject(content, UserDTO.class));
        }
    }

    @Override
    public void onError(SoaringException e) {
        ErrorDTO dto = new ErrorDTO();
        dto.setErrorMessage(e.getMessage());
        this.callback.onError(dto);
    }

    final UserApi api;
}
