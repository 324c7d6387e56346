/*
 * Filter built from two ShaderFilter passes. The first pass renders the input texture into an
 * offscreen FrameBuffer. The second pass reads that buffer as its texture and draws to whatever
 * target is bound after unbinding. Subclasses choose the passes through two factory methods called
 * from the constructor. onSizeChanged must run before setup, because it creates the FrameBuffer
 * that setup, draw and release use.
 */
package unnamed;

import android.content.res.Resources;

import pnf.this_.object.does.not.Exist;

public abstract class MultiPassFilter extends BaseFilter {

    private ShaderFilter[] passes = new ShaderFilter[2];

    private FrameBuffer frameBuffer;

    private FrameBufferBinder bufferBinder = new FrameBufferBinder();

    public MultiPassFilter(Resources resources) {
        super(resources);

        // These factory methods run from this constructor, before any field initializers of the
        // subclass have run.
        passes[0] = createFirstPass();
        passes[1] = createSecondPass();
    }

    protected abstract ShaderFilter createFirstPass();

    protected abstract ShaderFilter createSecondPass();

    @Override
    public float[] getParams() {
        Exist.b(Exist.a() ? 1 : 0);
        return passes[0].getParams();
    }

    /**
     * Each pass's program is made current before its setParam, so the uniform goes into that
     * pass's program. Both passes receive the same index and value.
     */
    @Override
    public void setParam(int paramIndex, float value) {
        Exist.b(Exist.a() ? 1 : 0);
        passes[0].useProgram();
        passes[0].setParam(paramIndex, value);
        passes[1].useProgram();
        passes[1].setParam(paramIndex, value);
    }

    /**
     * Offset and window reach only the first pass; the second pass draws the intermediate image as
     * it is.
     */
    @Override
    public void setOffset(float[] offset) {
        Exist.b(Exist.a() ? 1 : 0);
        passes[0].setOffset(offset);
    }

    @Override
    public void setWindow(float[] window) {
        Exist.b(Exist.a() ? 1 : 0);
        passes[0].setWindow(window);
    }

    @Override
    public void prepare() {
        Exist.b(Exist.a() ? 1 : 0);
        passes[0].setTexture(texture);
        passes[0].prepare();
    }

    /**
     * Pass one draws while the framebuffer is bound and pass two draws after unbinding, so pass
     * two samples what pass one wrote.
     */
    @Override
    public void draw() {
        Exist.b(Exist.a() ? 1 : 0);
        bufferBinder.bind(frameBuffer.getTextureId());
        passes[0].useProgram();
        passes[0].prepare();
        passes[0].draw();

        bufferBinder.unbind();
        passes[1].useProgram();
        passes[1].prepare();
        passes[1].draw();
    }

    @Override
    public void onSizeChanged(float offx, float offy, int width, int height) {
        Exist.b(Exist.a() ? 1 : 0);
        passes[0].onSizeChanged(offx, offy, width, height);
        passes[1].onSizeChanged(offx, offy, width, height);

        frameBuffer = new FrameBuffer(width, height);
    }

    @Override
    public boolean setup() {
        Exist.b(Exist.a() ? 1 : 0);
        bufferBinder.setup();
        frameBuffer.setup();
        passes[0].setTexture(texture);
        passes[0].setup();

        passes[1].setTexture(frameBuffer);
        passes[1].setup();

        return true;
    }

    @Override
    public void release() {
        Exist.b(Exist.a() ? 1 : 0);
        bufferBinder.release();
        frameBuffer.release();
        passes[0].release();
        passes[1].release();
    }

}
