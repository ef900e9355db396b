package com.obvador.app.platform.data.network

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice

/**
 * Use this interface to implement an ErrorMapper defining how to convert exceptions
 * to [Notice]
 */
interface ErrorMapper : Mapper<Notice, Throwable>
