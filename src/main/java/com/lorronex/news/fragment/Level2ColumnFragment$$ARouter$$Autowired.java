/*
 * When ARouter injects a Level2ColumnFragment, it fills the fragment's mNewsColumnModel from the
 * Serializable stored under "param" in the fragment's arguments.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.news.model.NewsColumnModel;

public class Level2ColumnFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Level2ColumnFragment substitute = (Level2ColumnFragment)target;
    // The arguments must be non-null, and the cast fails if "param" holds a different type.
    substitute.mNewsColumnModel = (NewsColumnModel)substitute.getArguments().getSerializable("param");
  }
}
