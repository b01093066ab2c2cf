// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec from its fields.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    /**
     * Instance offers group for only one or two fields here, whereas DataFixerUpper's goes up to
     * sixteen.
     */
    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }

        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return new P2<O, F1, Void>(f1, null).apply(instance, (a, unused) -> constructor.apply(a));
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new MapCodec<>() {
                @Override
                public <T> DataResult<O> decode(DynamicOps<T> ops, T map) {
                    return f1.field.decode(ops, map).flatMap(a -> f2 == null
                            ? DataResult.success(constructor.apply(a, null))
                            : f2.field.decode(ops, map).map(b -> constructor.apply(a, b)));
                }

                @Override
                public <T> DataResult<T> encode(O value, DynamicOps<T> ops, T map) {
                    DataResult<T> first = f1.field.encode(f1.getter.apply(value), ops, map);
                    return f2 == null ? first : first.flatMap(m -> f2.field.encode(f2.getter.apply(value), ops, m));
                }
            };
        }
    }
}
