/*
 * Called by ARouter to copy the startPoint and endPoint LatLng values from a
 * BaiduMapDetailFragment's argument Bundle into its fields. The fragment must already have
 * arguments when inject runs.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;

public class BaiduMapDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaiduMapDetailFragment substitute = (BaiduMapDetailFragment)target;
    // These keys match the extras passed with withParcelable by the navigating code.
    substitute.startPoint = (LatLng) substitute.getArguments().getParcelable("startPoint");
    substitute.endPoint = (LatLng) substitute.getArguments().getParcelable("endPoint");
  }
}
