package com.zenrovik.ads.base.model;

import java.lang.reflect.Type;

/**
 * A model that a response body is parsed into.
 */
public interface IBaseModel {
    void parseJson(String json, Type type);
}
