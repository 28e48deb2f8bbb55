package com.zalbetix.zc.config;

public interface ProductType{
    //项目众筹状态 0-未开始 1-进行中 2-已截止
    final String STATE_RAISE_UNSTART="0";
    final String STATE_RAISE_GOING="1";
    final String STATE_RAISE_END="2";

    //项目标签 1-帧频万档 2-热门项目 3-最新上架 4-精选推荐 5-已截止

    final String FLAG_MULTI="1";
    final String FLAG_HOT="2";
    final String FLAG_NEWEST="3";
    final String FLAG_FETURE="4";
    final String FLAG_END="5";

    //1-文件类型 1 项目说明 2 项目进度 3 项目回报 4顶部图片 5 风险提示
    final String FILE_TYPE_PRODUCT_DESC="1";
    final String FILE_TYPE_PRODUCT_PROGRESS="2";
    final String FILE_TYPE_PRODUCT_REBACK="3";
    final String FILE_TYPE_PRODUCT_TOP_PIC="4";
    final String FILE_TYPE_RISK_TIP="5";


}
