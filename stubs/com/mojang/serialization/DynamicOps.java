// Stand-in for DataFixerUpper's DynamicOps: how values of one format are built and read.
package com.mojang.serialization;

import java.util.stream.Stream;

public interface DynamicOps<T> {
    T createString(String value);

    DataResult<String> getStringValue(T input);

    T createNumeric(Number value);

    DataResult<Number> getNumberValue(T input);

    T createList(Stream<T> values);

    DataResult<Stream<T>> getStream(T input);

    T emptyMap();

    DataResult<T> mergeToMap(T map, String key, T value);

    DataResult<T> get(T input, String key);
}
