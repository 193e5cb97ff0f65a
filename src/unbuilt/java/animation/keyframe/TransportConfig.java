/*
 * Bundles a transport object with eight animatable values in public final fields for other code to
 * read. These are one generic AnimatableValue, two AnimatableValueFactory instances and five
 * ShapeKeyframeFactory instances. createStream returns null for every layer and options pair, so
 * callers get no stream from it.
 */
package animation.keyframe;

import layers.LayerModel;
import streams.RenderedStream;
import factories.TransportFactory;
import options.StreamOptions;

public final class TransportConfig implements TransportFactory {
    public final ShapeKeyframeFactory callback;
    public final ShapeKeyframeFactory flowControl;
    public final AnimatableValueFactory headers;
    public final ShapeKeyframeFactory listener;
    public final AnimatableValueFactory options;
    public final AnimatableValue settings;
    public final ShapeKeyframeFactory timer;
    public final io.grpc.okhttp.internal.e_2 transport;
    public final ShapeKeyframeFactory window;

    public TransportConfig(io.grpc.okhttp.internal.e_2 transport, AnimatableValue animatableFloatValue, AnimatableValueFactory animatablePointValue, ShapeKeyframeFactory animatableFloatValue2, AnimatableValueFactory animatablePointValue2, ShapeKeyframeFactory animatableShapeValue, ShapeKeyframeFactory animatableFloatValue3, ShapeKeyframeFactory animatableFloatValue4, ShapeKeyframeFactory animatableGradientColorValue) {
        // Parameter names do not match the field names. Assignment follows parameter order:
        // settings, headers, listener, options, callback, timer, flowControl, window.
        this.transport = transport;
        this.settings = animatableFloatValue;
        this.headers = animatablePointValue;
        this.listener = animatableFloatValue2;
        this.options = animatablePointValue2;
        this.callback = animatableShapeValue;
        this.timer = animatableFloatValue3;
        this.flowControl = animatableFloatValue4;
        this.window = animatableGradientColorValue;
    }

    @Override // factories.TransportFactory
    public final RenderedStream createStream(LayerModel layerModel, StreamOptions streamOptions) {
        return null;
    }
}
