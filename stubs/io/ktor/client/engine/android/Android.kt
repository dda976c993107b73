// Stand-in for ktor's 1.x Android engine (io.ktor:ktor-client-android, not served at 1.2.x): hands
// every request on to ktor's CIO engine.
package io.ktor.client.engine.android

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.cio.CIOEngineConfig

/**
 * Uses CIO's engine config.
 */
object Android : HttpClientEngineFactory<CIOEngineConfig> by CIO
