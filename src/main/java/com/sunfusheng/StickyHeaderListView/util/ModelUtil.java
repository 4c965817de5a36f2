package com.sunfusheng.StickyHeaderListView.util;

import com.sunfusheng.StickyHeaderListView.model.OperationEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModelUtil {

    // The two sections of the filter bar: news on the left, activities on the right.
    public static List<String> getCategoryData() {
        return Arrays.asList("资讯", "活动");
    }

    public static List<String> getSortData() {
        return new ArrayList<>();
    }

    public static List<String> getFilterData() {
        return new ArrayList<>();
    }

    public static List<OperationEntity> getOperationData() {
        return new ArrayList<>();
    }
}
