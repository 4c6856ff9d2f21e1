// Stand-in for the SDK: the listener types that AppComponent2 registers, and its marker types.
package unnamed;

interface LoadEventListener { }
interface TaskEventListener { }
interface EngineEventListener { }
interface ResponseEventListener { }
interface ImpressionListener { }
interface TrackingListener { }
interface VideoListener { }
interface OmidListener { }
interface PixelListener { }
interface DebugListener { }
interface DiagnosticListener { }
interface ViewListener { }
interface SignalListener { }
interface ReportListener { }
interface TaskListListener { }

interface BidSource {
    interface Listener { }
}

interface AppOpenAd { }
interface RendererAdapter<T> { }
interface QualitySignal { }
