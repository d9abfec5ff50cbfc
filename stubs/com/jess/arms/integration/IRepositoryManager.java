// Stand-in for MVPArms 2.0 IRepositoryManager: models are given one; the code calls none of its members.
package com.jess.arms.integration;

public interface IRepositoryManager {
}
