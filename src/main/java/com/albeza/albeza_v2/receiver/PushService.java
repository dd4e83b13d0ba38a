package com.albeza.albeza_v2.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送自定义处理Service
 */
public class PushService extends JCommonService {
}
