package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.mapper.ModelMapper;

import java.io.Serializable;

/**
 * Always returns null, so the Address custom field is left unset.
 * Written in Java so the null result fits both the Serializable and the Serializable? custom
 * mapper bindings.
 */
public class NullSerializableMapper<T> implements ModelMapper<Serializable, T> {

    @Override
    public Serializable map(T origin) {
        return null;
    }
}
